import com.norlato.app.R;

/** Reads a few resource ids as the app's code does and prints them. */
public class ResourceIds {
    public static void main(String[] args) {
        print("R.raw.assets_audio_11f0b50e5d2a", R.raw.assets_audio_11f0b50e5d2a);
        print("R.raw.keep", R.raw.keep);
        print("R.string.app_name", R.string.app_name);
        print("R.color.colorPrimary", R.color.colorPrimary);
    }

    private static void print(String name, int id) {
        System.out.printf("%s = 0x%08x%n", name, id);
    }
}

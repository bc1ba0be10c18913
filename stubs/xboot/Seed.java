// Stand-in for the app's backend (the /xboot API, which cannot be had): what only its administrators would enter.
package xboot;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Read from seed.json beside this class: the splash picture (a file beside it), the agreement and rule texts by
 * title, and the dictionary values by id (VIP prices, the seconds of video each level may upload).
 */
public final class Seed {
    /** The splash picture's object key; the file of the same name beside the seed is its content. */
    public String splash;
    public Map<String, String> pages = new LinkedHashMap<>();
    public Map<String, String> dict = new LinkedHashMap<>();
    transient Map<String, byte[]> objects = new HashMap<>();

    public static Seed load() {
        try (InputStream in = Seed.class.getResourceAsStream("seed.json")) {
            Seed seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
            seed.objects = new HashMap<>();
            try (InputStream picture = Seed.class.getResourceAsStream(seed.splash)) {
                seed.objects.put(seed.splash, picture.readAllBytes());
            }
            return seed;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

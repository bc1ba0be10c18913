// Stand-in for the app's backend (the /xboot API, which cannot be had): what only its administrators would enter.
package xboot;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Read from seed.json beside this class: pictures (files beside it, served as OSS objects of the same name), the splash
 * picture, the agreement and rule texts by title, the dictionary values by id (VIP prices, the seconds of video each
 * level may upload, the hearts a chat earns a day), the gifts, the banners, the lawyers and psychologists of the
 * consulting pages and the customer-service staff.
 */
public final class Seed {
    public List<String> files = new ArrayList<>();
    /** The splash picture's object key. */
    public String splash;
    public Map<String, String> pages = new LinkedHashMap<>();
    public Map<String, String> dict = new LinkedHashMap<>();
    public List<Gift> gifts = new ArrayList<>();
    public List<Lawyer> lawyers = new ArrayList<>();
    /** The banners above the 晒晒 feed. */
    public List<Banner> banners = new ArrayList<>();
    /** Customer-service staff by area (city), each with the IM account users chat with. */
    public List<Staff> customerServices = new ArrayList<>();
    transient Map<String, byte[]> objects = new HashMap<>();

    public static Seed load() {
        try (InputStream in = Seed.class.getResourceAsStream("seed.json")) {
            Seed seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
            seed.objects = new HashMap<>();
            for (String file : seed.files) {
                try (InputStream picture = Seed.class.getResourceAsStream(file)) {
                    seed.objects.put(file, picture.readAllBytes());
                }
            }
            return seed;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A lawyer (type 1) or psychologist (type 2) as the consulting list shows one; pictures are object keys. */
    public static final class Lawyer {
        public String id;
        /** The IM account he chats under (the page's 私聊). */
        public String userId;
        public String name;
        public int type;
        public String avatar;
        public List<String> images = new ArrayList<>();
        public String lawyerProfile;
        /** Hearts a consultation costs, "0" when free. */
        public String paymentInformation;
    }

    /** A banner: its picture and the title of the page (in pages) a tap opens. */
    public static final class Banner {
        public String id;
        public String image;
        public String page;
    }

    /** A gift as the gift panel lists it; price in hearts. */
    public static final class Gift {
        public String id;
        public String name;
        public String image;
        public int price;
        public int type;
    }

    /** Customer-service staff as the app's lists read them. */
    public static final class Staff {
        public String id;
        public String area;
        public String customerServiceNickname;
        public String customerServiceAvatar;
        public String imAccid;
    }
}

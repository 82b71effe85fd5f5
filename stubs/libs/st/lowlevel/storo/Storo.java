// Stand-in for Storo (st.lowlevel.storo.Storo), not served here: a size-limited (LRU) disk cache of
// Gson-serialised objects, one file per key. Expiry is kept by the callers under their own keys.
package st.lowlevel.storo;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Storo {

    private static final String SUFFIX = ".storo";

    private static File directory;
    private static Gson gson;
    private static long maxSize;

    private Storo() {
    }

    static synchronized void init(File dir, Gson gsonInstance, long maxBytes) {
        dir.mkdirs();
        directory = dir;
        gson = gsonInstance;
        maxSize = maxBytes;
    }

    public interface Call<T> {
        T execute();
    }

    public static <T> Call<T> get(String key, Class<T> type) {
        return () -> read(key, type);
    }

    public static <T> Call<T> get(String key, Type type) {
        return () -> read(key, type);
    }

    public static <T> Call<Boolean> put(String key, T object) {
        return () -> write(key, object);
    }

    public static synchronized void delete(String key) {
        file(key).delete();
    }

    public static synchronized boolean contains(String key) {
        return file(key).exists();
    }

    /** Deletes every entry of this cache (only its own files in the directory). */
    public static synchronized void clear() {
        for (File f : entries()) f.delete();
    }

    private static synchronized <T> T read(String key, Type type) {
        File f = file(key);
        if (!f.exists()) return null;
        try (InputStream in = new FileInputStream(f)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
            String json = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            f.setLastModified(System.currentTimeMillis());
            return gson.fromJson(json, type);
        } catch (IOException | RuntimeException e) {
            f.delete();
            return null;
        }
    }

    private static synchronized boolean write(String key, Object object) {
        File f = file(key);
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(gson.toJson(object).getBytes(StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            f.delete();
            return false;
        }
        trim(f);
        return true;
    }

    /** Drops the least recently used entries (never the one just written) until the cache fits maxSize. */
    private static void trim(File keep) {
        List<File> files = entries();
        long total = 0;
        for (File f : files) total += f.length();
        Collections.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File f : files) {
            if (total <= maxSize) break;
            if (f.equals(keep)) continue;
            total -= f.length();
            f.delete();
        }
    }

    private static List<File> entries() {
        File[] files = checkedDirectory().listFiles((dir, name) -> name.endsWith(SUFFIX));
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    private static File file(String key) {
        return new File(checkedDirectory(), sha1(key) + SUFFIX);
    }

    private static File checkedDirectory() {
        if (directory == null) throw new IllegalStateException("Storo is not initialized: call StoroBuilder...initialize()");
        return directory;
    }

    private static String sha1(String key) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

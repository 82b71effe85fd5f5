// Stand-in for Storo (st.lowlevel.storo.StoroBuilder), not served here: configures the disk cache of Storo.
package st.lowlevel.storo;

import com.google.gson.Gson;

import java.io.File;

public class StoroBuilder {

    private final long maxSize;
    private File directory;
    private Gson gson;

    private StoroBuilder(long maxSize) {
        this.maxSize = maxSize;
    }

    /** maxSize: bytes the cache files may take on disk before the least recently used are dropped. */
    public static StoroBuilder configure(long maxSize) {
        return new StoroBuilder(maxSize);
    }

    public StoroBuilder setCacheDirectory(File directory) {
        this.directory = directory;
        return this;
    }

    public StoroBuilder setGsonInstance(Gson gson) {
        this.gson = gson;
        return this;
    }

    public void initialize() {
        if (directory == null) throw new IllegalStateException("Storo needs a cache directory");
        Storo.init(directory, gson != null ? gson : new Gson(), maxSize);
    }
}

// Stand-in for a shortened library-internal name used by app/util/EntryJsonAdapter.java (not served).
package ma;

public final class n_2 {
    private final long baseAddress;
    private final long size;
    private final String name;
    private final String uuid;

    private n_2(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    public long getBaseAddress() {
        return baseAddress;
    }

    public long getSize() {
        return size;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public static final class a_2 {
        public long a;
        public long b;
        public String c;
        public String d;

        public n_2 a() {
            return new n_2(a, b, c, d);
        }
    }
}

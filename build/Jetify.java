/*
 * Rewrites old support-library class names to their androidx names inside each jar named on the
 * command line. main streams every jar entry into a new in-memory jar and sends each .class entry
 * through rewrite. rewrite walks the class file's constant pool and passes each UTF-8 entry
 * through map. A jar is written back only when at least one class came back as a new array.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Build step (run by aapt.sh): rewrites the old support-library class names in a library's classes.jar to
 * their androidx names, as the Android build's jetifier would. Only the constant pool's UTF-8 entries change.
 * Usage: java Jetify.java classes.jar ...   (a jar without such names is left as it is)
 */
public class Jetify {
    /**
     * Order matters because map applies the pairs in sequence: "android/support/v4/view/ViewPager"
     * becomes "androidx/viewpager/widget/ViewPager" before the "android/support/v4/view/" prefix
     * pair runs, and that prefix no longer matches. Swapping the pairs would yield
     * "androidx/core/view/ViewPager".
     */
    static final String[][] MAP = {
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    public static void main(String[] args) throws IOException {
        for (String a : args) {
            Path jar = Paths.get(a);
            // The new jar is built in memory because the input stream is still reading the file
            // that will be overwritten.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            boolean changed = false;
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
                 ZipOutputStream zo = new ZipOutputStream(out)) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    byte[] data = in.readAllBytes();
                    if (e.getName().endsWith(".class")) {
                        byte[] fixed = rewrite(data);
                        // An identity comparison is enough here, since rewrite returns its
                        // argument unchanged when no entry was mapped.
                        changed |= fixed != data;
                        data = fixed;
                    }
                    // Each entry is rebuilt from its name alone, so other metadata of the original
                    // entry is not carried over.
                    zo.putNextEntry(new ZipEntry(e.getName()));
                    zo.write(data);
                    zo.closeEntry();
                }
            }
            // This runs after the try block has closed zo, so the zip's central directory is
            // already complete in out.
            if (changed) Files.write(jar, out.toByteArray());
        }
    }

    static String map(String s) {
        // String.replace replaces every occurrence, so descriptors change too, e.g.
        // "(Landroid/support/v4/view/ViewPager;)V".
        for (String[] m : MAP) s = s.replace(m[0], m[1]);
        return s;
    }

    /** Copies the class file, mapping each CONSTANT_Utf8 entry; returns the same array when nothing changes. */
    static byte[] rewrite(byte[] c) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
        // The extra 256 bytes leave room for the androidx names, which are longer than the ones
        // they replace.
        ByteArrayOutputStream bo = new ByteArrayOutputStream(c.length + 256);
        DataOutputStream out = new DataOutputStream(bo);
        // These two ints copy the magic number and then the minor and major versions.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The constant pool count is one more than the number of slots, and slot 0 is unused, so
        // the loop starts at 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    // readUTF and writeUTF use the same two-byte length and modified UTF-8 as a
                    // class file's Utf8 entry.
                    String s = in.readUTF();
                    String m = map(s);
                    changed |= !m.equals(s);
                    out.writeUTF(m);
                    break;
                }
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                case 5: case 6:
                    out.writeLong(in.readLong());
                    // Long and Double entries take two pool slots, so the index skips the next
                    // one.
                    i++;
                    break;
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                // An unknown tag has an unknown size, so parsing cannot continue past it.
                default:
                    throw new IOException("constant pool tag " + tag);
            }
        }
        // Returning the original array here is what signals "unchanged" to main.
        if (!changed) return c;
        // The rest of the class refers to pool entries by index, and indexes are unchanged, so it
        // is copied byte for byte.
        out.write(in.readAllBytes());
        out.flush();
        return bo.toByteArray();
    }
}

/*
 * Holds the four-character box type codes used when parsing box-structured media as int constants.
 * Each code is built once, at class initialization, by LoadUtil.fourCcToInt from its exact string.
 * toFourCcString turns such an int back into four characters, reading the high byte first.
 * getFlags takes the 24-bit flags field from a full box's version-and-flags word. A BoxType
 * instance wraps one int code and prints it as those four characters, so logs show readable names
 * instead of raw ints.
 */
package app.ads2;

public class BoxType {
    /**
     * Codes are compared as ints, so each string must match byte for byte, including case and
     * punctuation: this one is "ac-3" with a hyphen, and EC3 likewise uses "ec-3".
     */
    public static final int AC3 = LoadUtil.fourCcToInt("ac-3");
    public static final int ALAC = LoadUtil.fourCcToInt("alac");
    public static final int AVC1 = LoadUtil.fourCcToInt("avc1");
    public static final int AVC3 = LoadUtil.fourCcToInt("avc3");
    public static final int AVCC = LoadUtil.fourCcToInt("avcC");
    public static final int C608 = LoadUtil.fourCcToInt("c608");
    public static final int CAMM = LoadUtil.fourCcToInt("camm");
    public static final int CO64 = LoadUtil.fourCcToInt("co64");
    public static final int CTTS = LoadUtil.fourCcToInt("ctts");
    public static final int D263 = LoadUtil.fourCcToInt("d263");
    public static final int DAC3 = LoadUtil.fourCcToInt("dac3");
    public static final int DATA = LoadUtil.fourCcToInt("data");
    public static final int DDTS = LoadUtil.fourCcToInt("ddts");
    public static final int DEC3 = LoadUtil.fourCcToInt("dec3");
    public static final int DTSC = LoadUtil.fourCcToInt("dtsc");
    public static final int DTSE = LoadUtil.fourCcToInt("dtse");
    public static final int DTSH = LoadUtil.fourCcToInt("dtsh");
    public static final int DTSL = LoadUtil.fourCcToInt("dtsl");
    public static final int EC3 = LoadUtil.fourCcToInt("ec-3");
    public static final int EDTS = LoadUtil.fourCcToInt("edts");
    public static final int ELST = LoadUtil.fourCcToInt("elst");
    public static final int EMSG = LoadUtil.fourCcToInt("emsg");
    public static final int ENCA = LoadUtil.fourCcToInt("enca");
    public static final int ENCV = LoadUtil.fourCcToInt("encv");
    public static final int ESDS = LoadUtil.fourCcToInt("esds");
    public static final int FRMA = LoadUtil.fourCcToInt("frma");
    public static final int FTYP = LoadUtil.fourCcToInt("ftyp");
    public static final int HDLR = LoadUtil.fourCcToInt("hdlr");
    public static final int HEV1 = LoadUtil.fourCcToInt("hev1");
    public static final int HVC1 = LoadUtil.fourCcToInt("hvc1");
    public static final int HVCC = LoadUtil.fourCcToInt("hvcC");
    public static final int ILST = LoadUtil.fourCcToInt("ilst");
    public static final int LPCM = LoadUtil.fourCcToInt("lpcm");
    public static final int MDAT = LoadUtil.fourCcToInt("mdat");
    public static final int MDHD = LoadUtil.fourCcToInt("mdhd");
    public static final int MDIA = LoadUtil.fourCcToInt("mdia");
    public static final int MEAN = LoadUtil.fourCcToInt("mean");
    public static final int MEHD = LoadUtil.fourCcToInt("mehd");
    public static final int META = LoadUtil.fourCcToInt("meta");
    public static final int MINF = LoadUtil.fourCcToInt("minf");
    public static final int MOOF = LoadUtil.fourCcToInt("moof");
    public static final int MOOV = LoadUtil.fourCcToInt("moov");
    /**
     * The string starts with a dot, so this code is a different int from any four letters spelling
     * mp3.
     */
    public static final int MP3 = LoadUtil.fourCcToInt(".mp3");
    public static final int MP4A = LoadUtil.fourCcToInt("mp4a");
    public static final int MP4V = LoadUtil.fourCcToInt("mp4v");
    public static final int MVEX = LoadUtil.fourCcToInt("mvex");
    public static final int MVHD = LoadUtil.fourCcToInt("mvhd");
    public static final int NAME = LoadUtil.fourCcToInt("name");
    public static final int PASP = LoadUtil.fourCcToInt("pasp");
    public static final int PROJ = LoadUtil.fourCcToInt("proj");
    public static final int PSSH = LoadUtil.fourCcToInt("pssh");
    public static final int S263 = LoadUtil.fourCcToInt("s263");
    public static final int SAIO = LoadUtil.fourCcToInt("saio");
    public static final int SAIZ = LoadUtil.fourCcToInt("saiz");
    public static final int SAMR = LoadUtil.fourCcToInt("samr");
    public static final int SAWB = LoadUtil.fourCcToInt("sawb");
    public static final int SBGP = LoadUtil.fourCcToInt("sbgp");
    public static final int SCHI = LoadUtil.fourCcToInt("schi");
    public static final int SCHM = LoadUtil.fourCcToInt("schm");
    public static final int SENC = LoadUtil.fourCcToInt("senc");
    public static final int SGPD = LoadUtil.fourCcToInt("sgpd");
    public static final int SIDX = LoadUtil.fourCcToInt("sidx");
    public static final int SINF = LoadUtil.fourCcToInt("sinf");
    public static final int SOWT = LoadUtil.fourCcToInt("sowt");
    /**
     * These two constants are named differently from their code strings; find them by the strings
     * "st3d" and "sv3d", not by their names.
     */
    public static final int SPHERICAL_GFORMAT_2 = LoadUtil.fourCcToInt("st3d");
    public static final int SPHERICAL_GFORMAT_4 = LoadUtil.fourCcToInt("sv3d");
    public static final int STBL = LoadUtil.fourCcToInt("stbl");
    public static final int STCO = LoadUtil.fourCcToInt("stco");
    public static final int STPP = LoadUtil.fourCcToInt("stpp");
    public static final int STSC = LoadUtil.fourCcToInt("stsc");
    public static final int STSD = LoadUtil.fourCcToInt("stsd");
    public static final int STSS = LoadUtil.fourCcToInt("stss");
    public static final int STSZ = LoadUtil.fourCcToInt("stsz");
    public static final int STTS = LoadUtil.fourCcToInt("stts");
    public static final int STZ2 = LoadUtil.fourCcToInt("stz2");
    public static final int TENC = LoadUtil.fourCcToInt("tenc");
    public static final int TFDT = LoadUtil.fourCcToInt("tfdt");
    public static final int TFHD = LoadUtil.fourCcToInt("tfhd");
    public static final int TKHD = LoadUtil.fourCcToInt("tkhd");
    public static final int TRAF = LoadUtil.fourCcToInt("traf");
    public static final int TRAK = LoadUtil.fourCcToInt("trak");
    public static final int TREX = LoadUtil.fourCcToInt("trex");
    public static final int TRUN = LoadUtil.fourCcToInt("trun");
    /**
     * Upper case, so this is a different int from a lower-case "ttml".
     */
    public static final int TTML = LoadUtil.fourCcToInt("TTML");
    public static final int TX3G = LoadUtil.fourCcToInt("tx3g");
    public static final int UDTA = LoadUtil.fourCcToInt("udta");
    public static final int UUID = LoadUtil.fourCcToInt("uuid");
    public static final int VP08 = LoadUtil.fourCcToInt("vp08");
    public static final int VP09 = LoadUtil.fourCcToInt("vp09");
    public static final int VPCC = LoadUtil.fourCcToInt("vpcC");
    public static final int WAVE = LoadUtil.fourCcToInt("wave");
    public static final int WVTT = LoadUtil.fourCcToInt("wvtt");
    /**
     * The raw code for this instance, in the same packed form as the constants above.
     */
    public final int type;

    static {
        LoadUtil.fourCcToInt("vmhd");
    }

    /**
     * Emits the high byte first: for 0x6D6F6F76 the bytes 6D, 6F, 6F, 76 give "moov". Each byte
     * becomes one char in the range 0..255, so a byte above 127 shows up as a single Latin-1
     * character rather than causing an error.
     */
    public static String toFourCcString(int type) {
        StringBuilder stringBuilder = new StringBuilder(4);
        // The unsigned shift leaves only the top byte, already in 0..255, so no mask is needed.
        // The three lower bytes use a signed shift and are masked with 255 to drop the higher
        // bytes and any sign bits.
        stringBuilder.append((char) (type >>> 24));
        stringBuilder.append((char) ((type >> 16) & 255));
        stringBuilder.append((char) ((type >> 8) & 255));
        stringBuilder.append((char) (type & 255));
        return stringBuilder.toString();
    }

    /**
     * A full box header word carries an 8-bit version in its top byte and 24 flag bits below it.
     * The mask 16777215 (0xFFFFFF) keeps only the flags, so 0x01000005 yields 5 and the version is
     * dropped.
     */
    public static int getFlags(int fullBoxInt) {
        return 16777215 & fullBoxInt;
    }

    public BoxType(int type) {
        this.type = type;
    }

    /**
     * Prints the code as its four characters, for example "trak" for TRAK.
     */
    @Override
    public String toString() {
        return toFourCcString(this.type);
    }
}

/*
 * Two hash algorithms, each tagged with a one-character string code.
 */
package app.crypto;

public enum HashAlgorithm {
    SHA1("1"),
    SHA256("2");

    public String code;

    HashAlgorithm(String str) {
        this.code = str;
    }
}

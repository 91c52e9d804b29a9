/*
 * Marks ad-related failures as an IOException subtype, so I/O error handling also catches them.
 */
package app.ads2;

import java.io.IOException;

public final class AdException extends IOException {}

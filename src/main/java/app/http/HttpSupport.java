/*
 * Declares an empty class with no members.
 */
package app.http;

public class HttpSupport {
}

/*
 * Empty serializable class with no fields or methods of its own.
 */
package app.model3;

import java.io.Serializable;

public class Record implements Serializable {

}

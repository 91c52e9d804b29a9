/*
 * Declares a class with no fields or methods.
 */
package com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Network.MethodBodyGenerator;

public class MethodGenerator {
}

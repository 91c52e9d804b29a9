/*
 * A synchronized counter that hands out decimal strings "1", "2", "3" and so on. get() returns the
 * next one and current() the last one handed out, which is "0" before any get(). BigInteger keeps
 * it from overflowing.
 */
package app.ads2;

import java.math.BigInteger;

import javax.annotation.concurrent.GuardedBy;

public final class Sequence {
    @GuardedBy("this")
    public BigInteger counter;
    @GuardedBy("this")
    public String lastValue;

    public Sequence() {
        this.counter = BigInteger.ONE;
        this.lastValue = "0";
    }

    public final synchronized String get() {
        String value = this.counter.toString();
        this.counter = this.counter.add(BigInteger.ONE);
        this.lastValue = value;
        return value;
    }

    public final synchronized String current() {
        return this.lastValue;
    }
}

/*
 * Holds a message and its serialized bytes, filling either one lazily with double-checked locking
 * on the instance. Both fields are volatile, so a value set inside the lock is seen by other
 * threads. The static block touches the extension registry when the class loads.
 */
package app.ads2;

public class LazyHolder{
public volatile MessageLite cachedValue;

static {
ExtensionRegistry.getInstance();
}

/**
 * Stores the given value only while none is held; later calls return the first stored value and
 * ignore their argument.
 */
public final MessageLite initValue(MessageLite value) {
if (this.cachedValue == null) {
synchronized (this) {
if (this.cachedValue == null) {
try {
// never taken; keeps the checked catch below legal
if (false) {
throw (SignalException) null;
}
this.cachedValue = value;
cachedList=ByteString.EMPTY;
} catch (SignalException e) {
this.cachedValue = value;
cachedList=ByteString.EMPTY;
}
}
}
}
return this.cachedValue;
}

public volatile ByteString cachedList;

public final ByteString getValue() {
if (cachedList != null) {
return cachedList;
}
synchronized (this) {
if (cachedList != null) {
return cachedList;
}
// Serializes the held value once; with no value the bytes become empty.
cachedList =  cachedValue == null ? ByteString.EMPTY : cachedValue.toByteString();
return cachedList;
}
}

@Override
public boolean equals(Object object) {
if (this == object) {
return true;
}
if (!(object instanceof LazyHolder)) {
return false;
}

LazyHolder other = (LazyHolder) object;
SessionHandle value = this.cachedValue;
SessionHandle otherValue = other.cachedValue;
if (value == null && otherValue == null) {
return this.getValue().equals(other.getValue());
} else if (value != null && otherValue != null) {
return value.equals(otherValue);
} else if (value != null) {
return value.equals(other.initValue(value.getChildCache()));
} else {
return this.initValue(otherValue.getChildCache()).equals(otherValue);
}
}

@Override
public int hashCode() {
// A constant hash keeps equal instances hashing alike, since equality may compare either stored
// values or bytes.
return 1;
}

/**
 * Prefers the cached byte count, then the value's serialized size, and reports 0 when neither is
 * set.
 */
public final int size(){
if (cachedList!=null){
return cachedList.size();
}
if (cachedValue!=null){
return cachedValue.getSerializedSize();
}
return 0;
}
}

/*
 * Generated-style message for an item list. It holds a title, a repeated list of ConfigMessage
 * items, a settings message, a revision and several boolean fields, with presence tracked as bits
 * in bitField0. Framework operations are dispatched through dynamicMethod by a numeric selector,
 * and static setters change a given instance in place.
 */
package analytics.internal;

public final class ItemList extends GeneratedMessage<ItemList, ItemList.Builder> implements MessageLiteOrBuilder {
    public static final ItemList DEFAULT_INSTANCE;
    public static volatile Parser<ItemList> PARSER;
    /**
     * Presence bits used here: 1 for revision, 2 for title, 8 for settings.
     */
    public int bitField0;
    public ServiceUtils settings;
    public String title = "";
    /**
     * Starts as the shared empty ProtoArrayList and is replaced by a mutable copy on the first
     * write.
     */
    public ProtoList<ConfigMessage> items = (ProtoList<ConfigMessage>) (ProtoList) ProtoArrayList.EMPTY;
    public int revision;
    public boolean trusted;
    public boolean active;
    public boolean verified;
    public boolean pinned;

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<ItemList, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ItemList.DEFAULT_INSTANCE);
        }

        public Builder(ItemListSwitchMap switchMap) {
            super(ItemList.DEFAULT_INSTANCE);
        }
    }

    static {
        // Created and registered at class initialisation, so DEFAULT_INSTANCE exists before any
        // Builder passes it to its superclass.
        ItemList itemList = new ItemList();
        DEFAULT_INSTANCE = itemList;
        GeneratedMessage.defaultInstances.put(ItemList.class, itemList);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector is 1-based into ItemListSwitchMap.CASES. Case 1 returns a new message, 2 a
        // builder, 3 schema info, 4 the default instance, 5 the shared parser, 6 the byte 1 and 7
        // null; any other case throws.
        switch (ItemListSwitchMap.CASES[i - 1]) {
            case 1:
                return new ItemList();
            case 2:
                return new Builder(null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ConfigMessage.class, "", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER creates one shared parser lazily.
                // The volatile field lets other threads see it without taking the lock.
                Parser<ItemList> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void setItem(ItemList itemList, int index, ConfigMessage item) {
        // A null list raises NullPointerException via throw null, and item.getClass() does the
        // same for a null item before anything changes.
        if (itemList == null) {
            throw null;
        }
        item.getClass();
        ProtoList<ConfigMessage> items = itemList.items;
        // A list that is not mutable, such as the initial shared empty one, is replaced by a
        // mutable copy first, so the shared list itself is not written to.
        if (!items.isMutable()) {
            itemList.items = GeneratedMessage.mutableCopy(items);
        }
        itemList.items.set(index, item);
    }

    public static void setTitle(ItemList itemList, String title) {
        if (itemList == null) {
            throw null;
        }
        title.getClass();
        // Bit 2 marks the title as set even when the new title is empty.
        itemList.bitField0 |= 2;
        itemList.title = title;
    }

    public final boolean hasRevision() {
        return (bitField0 & 1) != 0;
    }

    public final int getRevision() {
        return revision;
    }

    public final boolean hasSettings() {
        return (bitField0 & 8) != 0;
    }

    public final boolean isVerified() {
        return verified;
    }
}

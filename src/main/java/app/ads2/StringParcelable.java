package app.ads2;

// ItemArray.Item base carrying a non-null name.
public abstract class StringParcelable implements ItemArray.Item
{
    // Non-null verified in constructor.
    public final String name;

    public StringParcelable(String name)
    {
        // throw null raises NullPointerException, so a null name fails construction.
        if (name == null)
            throw null;
        this.name = name;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}

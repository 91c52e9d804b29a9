package app.ads2;

// Empty marker interface.
public interface EmptyMarker
{
}

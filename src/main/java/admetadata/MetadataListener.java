package admetadata;

public interface MetadataListener {
}

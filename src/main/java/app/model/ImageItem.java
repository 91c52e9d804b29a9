package app.model;

/** One picture of the vault viewer's pager. */
public class ImageItem {
    public long id;
    public String path;
    public String thumbnailPath;

    public ImageItem(long id, String path, String thumbnailPath) {
        this.id = id;
        this.path = path;
        this.thumbnailPath = thumbnailPath;
    }
}

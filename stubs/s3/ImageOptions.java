package s3;

/**
 * Stand-in for the image library's request options: the placeholder shown until the image comes.
 */
public class ImageOptions {
    public int placeholderRes;

    public static ImageOptions placeholder(int res) {
        ImageOptions options = new ImageOptions();
        options.placeholderRes = res;
        return options;
    }
}

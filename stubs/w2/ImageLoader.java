package w2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import s3.ImageOptions;

/**
 * Stand-in for the image library: shows the placeholder, then the image fetched from the URL off
 * the main thread. A view bound again meanwhile keeps its newer image.
 */
public class ImageLoader {
    private static final ExecutorService FETCHER = Executors.newFixedThreadPool(2);
    private String url;
    private ImageOptions options = new ImageOptions();

    public static ImageLoader with(Context context) {
        return new ImageLoader();
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    public ImageLoader apply(ImageOptions options) {
        this.options = options;
        return this;
    }

    public void into(final ImageView view) {
        view.setImageResource(options.placeholderRes);
        view.setTag(url);
        final String source = url;
        FETCHER.execute(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(source).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            if (bitmap != null && source.equals(view.getTag())) {
                                view.setImageBitmap(bitmap);
                            }
                        }
                    });
                } catch (Exception e) {
                    // The placeholder stays.
                }
            }
        });
    }
}

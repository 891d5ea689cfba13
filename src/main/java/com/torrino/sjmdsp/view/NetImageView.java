package com.torrino.sjmdsp.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.net.URL;

import net.HttpRequest;

/**
 * An ImageView that shows the image at a URL, downloaded off the main thread.
 */
public class NetImageView extends ImageView {
    private String imageUrl;

    public NetImageView(Context context) {
        super(context);
    }

    public NetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageURL(final String url) {
        // Recorded before the null check, so a null URL also discards any pending download's
        // result.
        imageUrl = url;
        if (url == null) {
            return;
        }
        HttpRequest.run(() -> {
            try {
                byte[] bytes = HttpRequest.readAll(new URL(url).openStream());
                final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                post(() -> {
                    // A later setImageURL wins over an earlier download that ends after it.
                    if (url.equals(imageUrl)) {
                        setImageBitmap(bitmap);
                    }
                });
            } catch (IOException e) {
                // On failure the view keeps whatever image it had.
                android.util.Log.d("test", "NetImageView.load.e=" + e);
            }
        });
    }
}

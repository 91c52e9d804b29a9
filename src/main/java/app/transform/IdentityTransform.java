/*
 * Glide transformation that returns the given resource unchanged at any size, through one shared
 * INSTANCE. It adds nothing to the disk cache digest.
 */
package app.transform;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransform<T> implements Transformation<T> {

    public static final Transformation<?> INSTANCE = new IdentityTransform<>();

    @Override
    public Resource<T> transform(Context context, Resource<T> resource, int i, int i2) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
    }
}

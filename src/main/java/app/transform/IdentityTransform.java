package app.transform;

import android.content.Context;

import java.security.MessageDigest;

import load.Transform;

import engine.Result;

public final class IdentityTransform<T> implements Transform<T> {

    public static final Transform<?> INSTANCE = new IdentityTransform<>();

    @Override
    public Result<T> apply(Context context, Result<T> resource, int i, int i2) {
        return resource;
    }

    @Override
    public void updateDigest(MessageDigest digest) {
    }
}

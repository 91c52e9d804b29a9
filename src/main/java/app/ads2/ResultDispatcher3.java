/*
 * Environment object bundling a call, its result holder, request data, a name, an executor, a
 * parcel code and optional settings. getParent does not return this. Instead it builds a new
 * instance from the same field values, so the caller gets a distinct object that shares every
 * referenced value.
 */
package app.ads2;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class ResultDispatcher3<R> implements AdEnvironment {
    @Nullable
    public final KeyedValue keyedValue;
    public final ParcelCode parcelCode;
    public final Call<R> call;
    public final AdRequestParcel2 requestInfo;
    public final ResultHolder3 resultHolder;
    public final String name;
    public final Executor executor;

    public ResultDispatcher3(Call<R> call,
                             ResultHolder3 resultHolder3,
                             AdRequestParcel2 requestInfo,
                             String name,
                             Executor executor,
                             ParcelCode code,
                             @Nullable KeyedValue setting) {
        this.call = call;
        this.resultHolder = resultHolder3;
        this.requestInfo = requestInfo;
        this.name = name;
        this.executor = executor;
        this.parcelCode = code;
        this.keyedValue = setting;
    }

    @Override
    public final AdEnvironment getParent() {
        // The new object has the same fields but its own identity; the objects it refers to are
        // shared, not copied.
        return new ResultDispatcher3<>(call, resultHolder, requestInfo, name, executor, parcelCode, keyedValue);
    }

    @Override
    @Nullable
    public final KeyedValue getSettings() {
        // Returns whatever setting was passed to the constructor, null included.
        return keyedValue;
    }

    @Override
    public final Executor getExecutor() {
        return executor;
    }
}

package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.io.IOException;

import app.media.file.FileHash;

/**
 * The video a subtitle is searched for: its title, path and size, and the hash and byte size the
 * subtitle server matches it by. The hash is null when the file cannot be read.
 */
public class MovieInfo implements Parcelable {
    public static final Parcelable.Creator<MovieInfo> CREATOR = new Parcelable.Creator<MovieInfo>() {
        @Override
        public MovieInfo createFromParcel(Parcel source) {
            return new MovieInfo(source);
        }

        @Override
        public MovieInfo[] newArray(int size) {
            return new MovieInfo[size];
        }
    };

    public final String title;
    public final String path;
    public final Double size;
    public final String movieHash;
    public final double movieSize;

    public MovieInfo(String title, String path, Double size) {
        this.title = title;
        this.path = path;
        this.size = size;
        this.movieSize = size;
        String hash = null;
        try {
            hash = FileHash.computeFileHash(path);
        } catch (IOException e) {
            Log.e("MovieInfo", "Cannot hash " + path, e);
        }
        this.movieHash = hash;
    }

    private MovieInfo(Parcel parcel) {
        title = parcel.readString();
        path = parcel.readString();
        size = parcel.readDouble();
        movieHash = parcel.readString();
        movieSize = parcel.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(path);
        dest.writeDouble(size);
        dest.writeString(movieHash);
        dest.writeDouble(movieSize);
    }
}

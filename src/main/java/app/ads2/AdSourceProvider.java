package app.ads2;

public interface AdSourceProvider extends AdProvider {

}

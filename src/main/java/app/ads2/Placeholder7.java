package app.ads2;

public class Placeholder7 {

}

package a8;

public final class a_2 extends e_2 {
    public a_2(String name, String version) {
        super(name, version);
    }
}

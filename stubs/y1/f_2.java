package y1;

/** A completion source whose task is read with s(). */
public class f_2 extends h1.t_2 {

    public f_2() {
        super(0);
    }

    public j_2 s() {
        return f_4;
    }
}

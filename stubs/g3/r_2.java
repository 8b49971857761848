package g3;

/** network.DescriptorPool for the given settings (the configurer's session holder). */
public class r_2 extends network.DescriptorPool {

    public final s_2 settings;

    public r_2(s_2 settings) {
        this.settings = settings;
    }
}

// Stand-in for the VPN service's start step: passes the previous result on.
package service;

/**
 * A step of the VPN service's start chain; step numbers the step. It passes the previous result on.
 */
public class ServiceStepContinuation implements y1.h_2 {
    public final com.anchorfree.vpnsdk.vpnservice.VpnController service;
    public final int step;

    public ServiceStepContinuation(com.anchorfree.vpnsdk.vpnservice.VpnController service, int step) {
        this.service = service;
        this.step = step;
    }

    @Override
    public Object a(y1.j_2 task) throws Exception {
        if (task.o()) {
            throw task.k();
        }
        return task.l();
    }
}

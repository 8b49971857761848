// Stand-in for the VPN service's start step: passes the previous result on.
package service;

/**
 * A step of the VPN service's start chain; step numbers the step. It passes the previous result on.
 */
public class ServiceStepContinuation implements bolts.Continuation {
    public final com.anchorfree.vpnsdk.vpnservice.VpnController service;
    public final int step;

    public ServiceStepContinuation(com.anchorfree.vpnsdk.vpnservice.VpnController service, int step) {
        this.service = service;
        this.step = step;
    }

    @Override
    public Object then(bolts.Task task) throws Exception {
        if (task.isFaulted()) {
            throw task.getError();
        }
        return task.getResult();
    }
}

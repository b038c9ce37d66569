/** Stand-in for the SMSSDK event handler (not served): override afterEvent to get results. */
package cn.smssdk;

public class EventHandler {

    public void afterEvent(int event, int result, Object data) {
    }
}

package cn.smssdk;

/** Stand-in for the SMSSDK event handler (not served): override afterEvent to get results. */
public class EventHandler {

    public void afterEvent(int event, int result, Object data) {
    }
}

/*
 * A shared task that, when run, asks the event notifier to show the template panel.
 */
package chat;

import com.elsavel.dorviren.util.EventNotifier;

public final class ShowTemplatePanelTask implements Runnable {

  public static final ShowTemplatePanelTask INSTANCE = new ShowTemplatePanelTask();

  @Override
  public final void run() {
    EventNotifier.getInstance().showTemplatePanl(true);
  }
}

/*
 * Abstracts creation of a WidgetFactory; the nested default returns a new plain WidgetFactory on
 * each call.
 */
package dark;

public interface WidgetFactoryProvider {

    WidgetFactory createWidgetFactory();

    class DefaultWidgetFactoryProvider implements WidgetFactoryProvider {
        @Override
        public WidgetFactory createWidgetFactory() {
            return new WidgetFactory();
        }
    }
}

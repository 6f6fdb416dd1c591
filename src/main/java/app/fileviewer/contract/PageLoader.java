/*
 * Contract for setting or clearing an item list, exposing a PageHeader and PageFooter, and issuing
 * request().
 */
package app.fileviewer.contract;

import java.util.List;

public interface PageLoader {

    void setItems(List items);

    void clear();

    PageHeader getHeader();

    PageFooter getFooter();

    void request();
}

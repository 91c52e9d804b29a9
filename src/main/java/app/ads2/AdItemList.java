/*
 * List of objects adding typed item access, copying and a view.
 */
package app.ads2;

import java.util.List;

public interface AdItemList extends List<Object> {

  void addItem(ByteString value);
  
  Object getItem(int index);

  AdItemList copy();

  public List<?> asView();
}

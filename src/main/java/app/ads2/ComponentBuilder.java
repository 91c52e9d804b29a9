package app.ads2;

public interface ComponentBuilder {

  Object build();

  ComponentBuilder setCallback(RequestParameters arg0);

  ComponentBuilder setParser(LinkEvent arg0);

  ComponentBuilder setPlacement(EmptyMarker3 arg0);
}

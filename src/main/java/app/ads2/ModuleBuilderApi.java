package app.ads2;

public interface ModuleBuilderApi {

  Object build();

  ModuleBuilderApi setFileSystem(EmptyMarker3 arg0);

  ModuleBuilderApi setSettingsProvider(SettingsProvider arg0);

  ModuleBuilderApi setTimeProvider(LinkEvent arg0);
}

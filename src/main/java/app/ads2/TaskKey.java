package app.ads2;

/** The stages of an ad request's task chain; name labels a stage in logs and timings. */
public enum TaskKey {
  GMS_SIGNALS("gms_signals"),
  BUILD_URL("build_url"),
  HTTP("http"),
  PRE_PROCESS("preprocess"),
  GENERATE_SIGNALS("generate_signals"),
  SIGNALS("signals"),
  RENDERER("renderer");

  public final String name;

  TaskKey(String name) {
    this.name = name;
  }
}

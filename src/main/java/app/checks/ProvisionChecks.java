package app.checks;

import java.util.Set;

public abstract class ProvisionChecks {

  public static void checkNotNull(Set arg0, String arg1) {
    
  }
}

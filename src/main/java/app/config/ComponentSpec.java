/*
 * Model with required class_name and label attributes and an optional parameter attribute that
 * defaults to null.
 */
package app.config;

import app.model.Model;

/**
 * Component specification.
 */
public final class ComponentSpec extends Model {

  @Model.Attribute(name = "class_name", required = true)
  public String className;

  @Model.Attribute(name = "label", required = true)
  public String label;

  @Model.Attribute(name = "parameter", required = false)
  public String parameter = null;
}

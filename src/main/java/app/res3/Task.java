package app.res3;

/**
 A task that can be executed.
 **/
public interface Task {

    /**
     method that represents task execution.
     **/
    void execute();
}

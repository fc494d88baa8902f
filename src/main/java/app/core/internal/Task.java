package app.core.internal;

public interface Task {

  /** Runs the task. */
  void run();
}

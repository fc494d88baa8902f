/*
 * Starts a shell process chosen by a flag, writes each non-null command to its standard input
 * followed by a newline, then writes a trailing command, waits for the process to exit and, on
 * request, reads its standard output and error. isRooted and runCommand are thin wrappers over
 * execute that differ in the commands they pass and in whether output is captured. An exception
 * before the process exits leaves the exit code at -1. Streams are closed and the process is
 * destroyed in the finally block whether or not an exception occurred.
 */
package app.ads2;

import app.listeners.StringDecoder;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/** helper to run shell commands **/
public class ShellExecutor {
    public static final String primaryShell = StringDecoder.decode("");
    public static final String secondaryShell = StringDecoder.decode("");
    public static final String trailingCommand = StringDecoder.decode("");

    /**
     * Runs one decoded command in the primary shell without capturing output, and returns true
     * only when that process exits with status 0.
     */
    public static boolean isRooted() {
        final String[] commands = new String[] {StringDecoder.decode("")};
        return ShellExecutor.execute(commands, true, false).exitCode == 0;
    }

    /**
     * Wraps the single command in an array and always captures output.
     */
    public static CommandResult runCommand(String command, boolean usePrimaryShell) {
        return ShellExecutor.execute(new String[] {command}, usePrimaryShell, true);
    }

    public static CommandResult execute(String[] commands, boolean usePrimaryShell, boolean captureOutput) {
        Process process = null;
        DataOutputStream commandOut = null;
        BufferedReader stdoutReader = null;
        BufferedReader stderrReader = null;

        // outputs, or null if not captured.
        StringBuilder stdoutBuilder = null;
        StringBuilder stderrBuilder = null;

        // Stays -1 when waitFor never returns a status, for example when exec throws.
        int exitCode = -1;

        // A null or empty array starts no process and returns exit code -1 with null output.
        if (commands == null || commands.length == 0) {
            return new CommandResult(-1, null, null);
        }

        try {
            // launch the given commands
            process = Runtime.getRuntime().exec((usePrimaryShell) ? ShellExecutor.primaryShell : ShellExecutor.secondaryShell);
            commandOut = new DataOutputStream(process.getOutputStream());

            // Each command ends with a newline so the shell reads it as a separate line, and the
            // flush sends it before the next one is written.
            for (String command : commands) {
                if (command != null) {
                    commandOut.write(command.getBytes());
                    commandOut.writeBytes("\n");
                    commandOut.flush();
                }
            }
            // Written after every command; waitFor below blocks until the process ends, so it runs
            // only after this final write.
            commandOut.writeBytes(ShellExecutor.trailingCommand);
            commandOut.flush();

            exitCode = process.waitFor();
            if (captureOutput) {
                stdoutBuilder = new StringBuilder();
                stderrBuilder = new StringBuilder();

                stdoutReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                stderrReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
                String line;
                // readLine drops line terminators, so lines are joined with no separator: output
                // lines "a" and "b" become "ab".
                while ((line = stdoutReader.readLine()) != null) {
                    stdoutBuilder.append(line);
                }
                while ((line = stderrReader.readLine()) != null) {
                    stderrBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (commandOut != null) {
                    commandOut.close();
                }
                if (stdoutReader != null) {
                    stdoutReader.close();
                }
                if (stderrReader != null) {
                    stderrReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Runs even after an exception, so no started process is left running.
            if (process != null) {
                process.destroy();
            }
        }

        String stdoutResult = (stdoutBuilder == null ? null : stdoutBuilder.toString());
        String stderrResult = (stderrBuilder == null ? null : stderrBuilder.toString());
        return new CommandResult(exitCode, stdoutResult, stderrResult);
    }

    /**
     * Carries the exit code and the captured output back from execute.
     */
    public static class CommandResult {
        public CommandResult(int exitCode, String out, String err) {
            this.exitCode = exitCode;
            this.out = out;
        }
        public int exitCode;
        /** The commands' output (null when it was not captured). */
        public String out;
    }
}

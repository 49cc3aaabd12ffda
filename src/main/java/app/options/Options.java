/*
 * Holds an immutable set of settings: a read-only flag, a maximum size, logging, a thread count, a
 * listener and verbose output. These are assembled with the nested OptionsBuilder. The builder's
 * setters return the builder so calls can be chained, and build() copies its current values into a
 * new Options through package-private static accessors. Later setter calls on the same builder
 * don't change an Options object that was already built. No values are checked, so any int is
 * accepted for the size and thread count, and the listener may stay null.
 */
package app.options;

import k1.x_2;

public final class Options {

    private final boolean readOnly;
    private final int maxSize;
    private final boolean logging;
    private final int threadCount;
    private final x_2 listener;
    private final boolean verbose;


    /**
     * This constructor is package-private, so code outside the package can only get an Options
     * through OptionsBuilder.build().
     */
    Options(OptionsBuilder builder) {
        this.readOnly = OptionsBuilder.readOnlyOf(builder);
        this.maxSize = OptionsBuilder.maxSizeOf(builder);
        this.logging = OptionsBuilder.loggingOf(builder);
        this.threadCount = OptionsBuilder.threadCountOf(builder);
        this.listener = OptionsBuilder.listenerOf(builder);
        // Only the listener reference is stored, so the built Options and the builder point to the
        // same object.
        this.verbose = OptionsBuilder.verboseOf(builder);
    }

    public int getThreadCount() {
        return     threadCount;
    }


    public int getMaxSize() {
        return     maxSize;
    }


    public x_2 getListener() {
        return listener;
    }


    public boolean isLogging() {
        return   logging;
    }


    public boolean isReadOnly() {
        return   readOnly;
    }

    public final boolean isVerbose() {
        return verbose;
    }

    /**
     * The defaults are: not read-only, maxSize 0, logging off, one thread, verbose off and a null
     * listener.
     */
    public static final class OptionsBuilder {

        private boolean readOnly = false;
        private int maxSize = 0;
        private boolean logging = false;
        private int threadCount = 1;
        private boolean verbose = false;
        private x_2 listener;

        /**
         * These static accessors let the Options constructor read the builder's private fields
         * without public getters on the builder.
         */
        static int threadCountOf(OptionsBuilder builder) {
            return builder.threadCount;
        }

        static int maxSizeOf(OptionsBuilder builder) {
            return builder.maxSize;
        }

        static x_2 listenerOf(OptionsBuilder builder) {
            return builder.listener;
        }

        static boolean loggingOf(OptionsBuilder builder) {
            return builder.logging;
        }

        static boolean readOnlyOf(OptionsBuilder builder) {
            return builder.readOnly;
        }

        static boolean verboseOf(OptionsBuilder builder) {
            return builder.verbose;
        }

        /**
         * A builder can be reused. Each call returns a separate snapshot of the values at that
         * moment.
         */
        public Options build() {
            return new Options(this);
        }

        public OptionsBuilder setThreadCount(int tCount) {
            this.threadCount = tCount;
            return this;
        }


        public OptionsBuilder setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }


        public OptionsBuilder setVerbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }


        public OptionsBuilder setLogging(boolean logging) {
            this.logging = logging;
            return this;
        }


        public OptionsBuilder setReadOnly(boolean readOnly) {
            this.readOnly = readOnly;
            return this;
        }


        public OptionsBuilder setListener(x_2 listener) {
            this.listener = listener;
            return this;
        }
    }
}

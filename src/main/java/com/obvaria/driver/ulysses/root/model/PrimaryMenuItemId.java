/*
 * Defines the fixed set of primary menu entry identifiers, fourteen in all, as singleton
 * subclasses of one abstract base. Each nested class has a private constructor and a single public
 * INSTANCE. Code that picks a menu entry can therefore compare against that instance or check the
 * subclass type, and no other instances of these classes are ever created.
 */
package com.obvaria.driver.ulysses.root.model;

import dark.NamedModel;

/**
 * The base adds no fields or methods of its own; anything shared by the identifiers comes from
 * NamedModel.
 */
public abstract class PrimaryMenuItemId extends NamedModel {
    /**
     * Private, so only the nested classes in this file can extend the base, and a new primary menu
     * entry has to be added here as another nested class.
     */
    private PrimaryMenuItemId() {
    }

    public static final class Settings extends PrimaryMenuItemId {
        /**
         * Created once when the nested class is initialized; the private constructor below keeps
         * this the only Settings instance, and the same holds for every entry in this file.
         */
        public static final Settings INSTANCE = new Settings();
        private Settings() {}
    }

    public static final class Messages extends PrimaryMenuItemId {
        public static final Messages INSTANCE = new Messages();
        private Messages() {}
    }

    public static final class Wallet extends PrimaryMenuItemId {
        public static final Wallet INSTANCE = new Wallet();
        private Wallet() {}
    }

    public static final class Performance extends PrimaryMenuItemId {
        public static final Performance INSTANCE = new Performance();
        private Performance() {}
    }

    public static final class Incentives extends PrimaryMenuItemId {
        public static final Incentives INSTANCE = new Incentives();
        private Incentives() {}
    }

    public static final class LearningProgram extends PrimaryMenuItemId {
        public static final LearningProgram INSTANCE = new LearningProgram();
        private LearningProgram() {}
    }

    public static final class IncomeSummary extends PrimaryMenuItemId {
        public static final IncomeSummary INSTANCE = new IncomeSummary();
        private IncomeSummary() {}
    }

    public static final class OrderHistory extends PrimaryMenuItemId {
        public static final OrderHistory INSTANCE = new OrderHistory();
        private OrderHistory() {}
    }

    public static final class Help extends PrimaryMenuItemId {
        public static final Help INSTANCE = new Help();
        private Help() {}
    }

    public static final class PendingShipment extends PrimaryMenuItemId {
        public static final PendingShipment INSTANCE = new PendingShipment();
        private PendingShipment() {}
    }

    public static final class Ratings extends PrimaryMenuItemId {
        public static final Ratings INSTANCE = new Ratings();
        private Ratings() {}
    }

    public static final class Benefits extends PrimaryMenuItemId {
        public static final Benefits INSTANCE = new Benefits();
        private Benefits() {}
    }

    public static final class Revenue extends PrimaryMenuItemId {
        public static final Revenue INSTANCE = new Revenue();
        private Revenue() {}
    }

    public static final class ChatHistory extends PrimaryMenuItemId {
        public static final ChatHistory INSTANCE = new ChatHistory();
        private ChatHistory() {}
    }
}

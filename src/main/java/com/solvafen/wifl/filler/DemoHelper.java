/*
 * Groups standalone methods of five kinds: printing Hello to standard output, counting through an
 * empty ten-step loop, returning a new Date, throwing a RuntimeException that wraps a checked
 * Exception, and comparing readings of the wall clock. The class has no fields, and no method
 * calls another. Nothing is shared between calls, and the methods can run in any order. The
 * printHello methods are static and need no instance.
 */
package com.solvafen.wifl.filler;

import java.util.Date;

public class DemoHelper {

    /**
     * Prints Hello followed by a line separator on each call.
     */
    public static  void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the method only counts its local variable from 0 to 10 and
     * returns.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * start is one clock reading, and each branch test takes a fresh one. The first branch runs
     * only if the wall clock was set back between reads, and the second if the new read falls in
     * the same millisecond. Because the equality test takes a third reading, a millisecond ending
     * between the two tests sends control to the last branch.
     */
    public void checkClockOrderTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call builds a new Date holding the time of that call, so no two callers share one
     * mutable instance.
     */
    public Date currentDateOne() {
        return new Date();
    }

    public void checkClockOrderFive() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException whose cause is the Exception with message Failed. Callers
     * need no throws clause, and the method never returns normally.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Like printHelloOne, this prints one Hello line per call.
     */
    public static  void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like throwWrappedOne, the checked Exception is caught at once and rethrown wrapped.
     */
    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same three-way comparison as checkClockOrderTwo, with its own start reading and fresh
     * readings per branch test.
     */
    public void checkClockOrderSeven() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static  void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockOrderOne() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockOrderEight() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrderThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally; the caller gets a RuntimeException carrying the Failed exception as
     * cause.
     */
    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void checkClockOrderFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Empty loop body, so the call returns after ten iterations with no visible effect.
     */
    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A fresh Date per call, taken at the moment of the call.
     */
    public Date currentDateTwo() {
        return new Date();
    }

    public static  void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The branch taken depends only on clock timing at the moment of the call, not on any argument
     * or field.
     */
    public void checkClockOrderNine() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static  void printHelloFour(String[] args) {
        System.out.println("Hello");
    }


    public void checkClockOrderSix() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison again. Most calls reach the equal branch or the last one, and the first
     * branch needs a backward clock step.
     */
    public void checkClockOrderTen() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static  void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static  void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static like the other printHello methods, so it runs without a DemoHelper instance.
     */
    public static  void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }
}

/*
 * Static builders for MediaStore selection fragments on the _data path column, taking the column
 * names from MediaStore.Files.FileColumns. The placeholder helpers produce one parenthesized test
 * per argument: "_data like ?" joined by or, or "_data not like ?" joined by and. The caller
 * supplies the matching patterns in the same order.
 */
package com.fentarex.cacheclear.scan;

import android.provider.MediaStore;

import java.util.List;

public class SqlHelper implements MediaStore.Files.FileColumns {



    /**
     * Example: 2 gives "(_data like ? or _data like ?)", so a path needs to match just one
     * pattern.
     */
    static String placeholders(int count) {

        return joinPlaceholders(count, orOperator());
    }

    /**
     * The term goes only between entries; a count of 0 gives "()".
     */
    static String joinPlaceholders(int count, String term) {
        String result = "";
        for (int index = 0; index < count; index++) {
            result += dataLike();
            if (index < count - 1) {
                result += term;
            }
        }
        return parenthesize(result);
    }

    static String parenthesize(String expression) {
        return "(" + expression + ")";
    }

    /**
     * Example: (_ID, PARENT) gives "_id not in (select distinct parent from files)".
     */
    static String notInSubquery(String column, String subColumn) {
        String subquery = parenthesize("select distinct " + subColumn + " from files");
        return column + " not in " + subquery;
    }

    static String likeClause(String column, boolean like) {

        return column + (like ? " like ?" : " not like ?");
    }


    static String placeholdersFor(String[] args) {
        return placeholders(args.length);
    }

    /**
     * Wraps each entry in % for a substring match: "/sdcard/foo" becomes "%/sdcard/foo%", which
     * also matches "/sdcard/foobar".
     */
    static String[] likePatterns(List<String> list) {
        String[] patterns = new String[list.size()];
        for (int index = 0; index < list.size(); index++) {
            patterns[index] = "%" + list.get(index) + "%";
        }
        return patterns;
    }

    /**
     * If both are set, the result is a new array of args1 followed by args2. If only one is null,
     * the other array is returned as it is. If both are null, the result is null.
     */
    static String[] concatArgs(String[] args1, String[] args2) {

        if (args1 != null && args2 != null) {
            String[] ret = new String[args1.length + args2.length];
            System.arraycopy(args1, 0, ret, 0, args1.length);
            System.arraycopy(args2, 0, ret, args1.length, args2.length);
            args1 = ret;
        } else if (args1 == null && args2 != null) {
            args1 = args2;
        } else if (args1 != null && args2 == null) {

        } else {
            args1 = null;
        }
        return args1;
    }

    /**
     * Example: 2 gives "(_data not like ? and _data not like ?)", so a path must miss every
     * pattern.
     */
    static String notLikePlaceholders(int count) {

        return joinNotLikePlaceholders(count, andOperator());
    }

    static String joinNotLikePlaceholders(int count, String term) {
        String result = "";
        for (int index = 0; index < count; index++) {
            result += dataNotLike();
            if (index < count - 1) {
                result += term;
            }
        }
        return parenthesize(result);
    }

    static String notLikePlaceholdersFor(String[] args) {
        return notLikePlaceholders(args.length);
    }

    static String andOperator() {
        return " and ";
    }

    static String orOperator() {
        return " or ";
    }

    static String dataLike() {
        return likeClause(DATA, true);
    }

    static String dataNotLike() {
        return likeClause(DATA, false);
    }

}

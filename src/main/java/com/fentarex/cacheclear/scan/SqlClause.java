/*
 * Pairs a selection string with its ? arguments. The varargs constructor ANDs clauses in order and
 * concatenates their args to match: ("A", [a]) and ("B", [b]) give "A and B" with [a, b].
 */
package com.fentarex.cacheclear.scan;

class SqlClause {

    String selection = "";
    String[] args = null;

    SqlClause(String clause, String[] clauseArgs) {

        selection = clause;
        args = clauseArgs;
    }

    SqlClause(SqlClause... clauses) {

        int size = clauses.length;
        if (size > 0) {
            for (int index = 0; index < size; index++) {
                SqlClause clause = clauses[index];

                selection = index < (size - 1) ? selection + clause.selection + SqlHelper.andOperator() : selection + clause.selection;

                args = SqlHelper.concatArgs(args, clause.args);

            }

        }

    }

}

package com.ralvovo.imagephotogallery;

/**
 * The statement of sql.
 */
public interface SqlStatement2 extends SqlBinder {

  /**
   * To exec a sql
   */
  void execute();

  /**
   * To exec a insert.
   *
   * @return The id of inserted Entity.
   */
  long executeInsert();

  /**
   * To exec a update or delete.
   *
   * @return The number of affected Entity.
   */
  int executeUpdateDelete();

  /**
   * Returns the first column of the first row.
   */
  String simpleQueryForString();

  /**
   * Returns the value from the single column of a SQL statement as a long integer.
   */
  long simpleQueryForLong();

}

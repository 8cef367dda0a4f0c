package fme;

class JTableMultiLineSupport {
}
